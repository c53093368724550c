/*
 * Axis service locator that builds QapisrvSoapBindingStub proxies for the cluster-stability query
 * port named qapisrv. getqapisrv() parses the hard-coded default address and delegates to
 * getqapisrv(URL), which binds a new stub to this service and names its port from the configurable
 * WSDD name. The generic getPort methods route to the same stub construction, and getPorts lazily
 * exposes the single known port name.
 */
package com.lannerix.qapisrv.impl.axisstubs;

public class IClusterStabilityQueryServiceLocator extends org.apache.axis.client.Service implements IClusterStabilityQueryService {

    // Use to get a proxy class for qapisrv
    private final String qapisrv_address = "http://localhost:8080/qapisrv-3.3.3-dev/services/qapisrv";

    public String getqapisrvAddress() {
        return qapisrv_address;
    }

    // The WSDD service name defaults to the port name.
    private String qapisrvWSDDServiceName = "qapisrv";

    public String getqapisrvWSDDServiceName() {
        return qapisrvWSDDServiceName;
    }

    /**
     * The name is read each time a stub is created, so a change affects only stubs created
     * afterwards.
     */
    public void setqapisrvWSDDServiceName(String name) {
        qapisrvWSDDServiceName = name;
    }

    public IClusterStabilityQuery getqapisrv() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(qapisrv_address);
        }
        catch (java.net.MalformedURLException e) {
            // A malformed default address surfaces as a ServiceException rather than a
            // MalformedURLException.
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getqapisrv(endpoint);
    }

    public IClusterStabilityQuery getqapisrv(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            QapisrvSoapBindingStub _stub = new QapisrvSoapBindingStub(portAddress, this);
            _stub.setPortName(getqapisrvWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            // When stub construction raises AxisFault, the caller receives null rather than an
            // exception.
            return null;
        }
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // Any subtype of IClusterStabilityQuery is accepted; any other class falls through to
            // the exception below.
            if (com.lannerix.qapisrv.impl.axisstubs.IClusterStabilityQuery.class.isAssignableFrom(serviceEndpointInterface)) {
                QapisrvSoapBindingStub _stub = new QapisrvSoapBindingStub(new java.net.URL(qapisrv_address), this);
                _stub.setPortName(getqapisrvWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            // Any failure, including an unparsable default address, is wrapped in a
            // ServiceException.
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // The local part "qapisrv" goes through getqapisrv() regardless of the requested
        // interface, while other names get the interface-checked stub, renamed to the requested
        // port.
        if ("qapisrv".equals(inputPortName)) {
            return getqapisrv();
        }
        else  {
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    /**
     * The service is identified by the "urn:qapisrv" namespace and the local name
     * IClusterStabilityQueryService.
     */
    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("urn:qapisrv", "IClusterStabilityQueryService");
    }

    /**
     * Built on the first getPorts call and reused after that.
     */
    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("qapisrv"));
        }
        return ports.iterator();
    }
}
