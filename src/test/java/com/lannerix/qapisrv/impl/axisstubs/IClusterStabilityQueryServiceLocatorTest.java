/*
 * Checks that IClusterStabilityQueryServiceLocator hands out QapisrvSoapBindingStub objects aimed
 * at its built-in address. Each stub must carry either the WSDD service name or a port name the
 * caller asked for. Asking for an interface the locator has no stub for must raise a
 * ServiceException.
 */
package com.lannerix.qapisrv.impl.axisstubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class IClusterStabilityQueryServiceLocatorTest {

    private static final String BUILT_IN_ADDRESS = "http://localhost:8080/qapisrv-3.3.3-dev/services/qapisrv";

    /**
     * The cast itself fails the test if the locator returns any other class.
     */
    private static void assertStub(java.rmi.Remote port, String portName) {
        QapisrvSoapBindingStub stub = (QapisrvSoapBindingStub) port;
        assertEquals(BUILT_IN_ADDRESS, stub._getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY));
        assertEquals(new javax.xml.namespace.QName(portName), stub.getPortName());
    }

    @Test
    public void stubsAtBuiltInAddressTakeTheWsddServiceName() throws Exception {
        IClusterStabilityQueryServiceLocator locator = new IClusterStabilityQueryServiceLocator();
        assertStub(locator.getqapisrv(), "qapisrv");
        assertStub(locator.getPort(IClusterStabilityQuery.class), "qapisrv");

        // After the rename, the next getPort call must use the new name.
        locator.setqapisrvWSDDServiceName("renamed");
        assertStub(locator.getPort(IClusterStabilityQuery.class), "renamed");
    }

    @Test
    public void getPortRelabelsTheStubWithAnotherPortName() throws Exception {
        java.rmi.Remote port = new IClusterStabilityQueryServiceLocator()
                .getPort(new javax.xml.namespace.QName("other"), IClusterStabilityQuery.class);
        assertStub(port, "other");
    }

    @Test
    public void getPortRefusesAnInterfaceWithoutPort() {
        try {
            // Runnable is not a port interface of this service, so getPort must throw rather than
            // return a stub.
            new IClusterStabilityQueryServiceLocator().getPort(java.lang.Runnable.class);
            fail("no ServiceException");
        } catch (javax.xml.rpc.ServiceException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("There is no stub implementation"));
        }
    }
}
