/*
 * Client side of the cluster stability query. The constructor only records an endpoint and a
 * service. Each query call builds a fresh Axis Call aimed at that endpoint and sends the term as
 * an rpc/encoded SOAP 1.1 operation in urn:qapisrv. The reply's SOAP array is turned back into
 * ClusterStabilityInfo beans through a type mapping registered on that same Call.
 */
package com.lannerix.qapisrv.impl.axisstubs;

/**
 * Client stub of the qapisrv port: sends query as an rpc/encoded SOAP call in urn:qapisrv.
 */
public class QapisrvSoapBindingStub extends org.apache.axis.client.Stub implements com.lannerix.qapisrv.impl.axisstubs.IClusterStabilityQuery {

    /**
     * No connection is made here; nothing touches the network until query runs.
     */
    public QapisrvSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super.cachedEndpoint = endpointURL;
        super.service = service;
    }

    public com.lannerix.qapisrv.impl.axisstubs.ClusterStabilityInfo[] query(java.lang.String queryTerm) throws java.rmi.RemoteException {
        org.apache.axis.client.Call _call;
        try {
            _call = (org.apache.axis.client.Call) super.service.createCall();
        }
        catch (javax.xml.rpc.ServiceException _t) {
            // Rethrown as an AxisFault, which is a RemoteException, so callers handle failures to
            // build the Call and remote failures the same way.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
        _call.setTargetEndpointAddress(super.cachedEndpoint);
        // The port name is set only when the stub has one, leaving the Call's default otherwise.
        if (super.cachedPortName != null) {
            _call.setPortName(super.cachedPortName);
        }
        javax.xml.namespace.QName _beanQName = new javax.xml.namespace.QName("urn:qapisrv", "ClusterStabilityInfo");
        // Without this per-call mapping the deserializer has no Java class for the array items and
        // cannot build ClusterStabilityInfo objects from them.
        _call.registerTypeMapping(com.lannerix.qapisrv.impl.axisstubs.ClusterStabilityInfo.class, _beanQName,
                new org.apache.axis.encoding.ser.BeanSerializerFactory(com.lannerix.qapisrv.impl.axisstubs.ClusterStabilityInfo.class, _beanQName),
                new org.apache.axis.encoding.ser.BeanDeserializerFactory(com.lannerix.qapisrv.impl.axisstubs.ClusterStabilityInfo.class, _beanQName));
        _call.setOperationStyle(org.apache.axis.constants.Style.RPC);
        _call.setOperationUse(org.apache.axis.constants.Use.ENCODED);
        _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
        _call.setOperationName(new javax.xml.namespace.QName("urn:qapisrv", "query"));
        _call.addParameter("queryTerm", org.apache.axis.Constants.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
        _call.setReturnType(org.apache.axis.Constants.SOAP_ARRAY, com.lannerix.qapisrv.impl.axisstubs.ClusterStabilityInfo[].class);
        // invoke waits for the reply, and the cast matches the return type declared just above.
        return (com.lannerix.qapisrv.impl.axisstubs.ClusterStabilityInfo[]) _call.invoke(new java.lang.Object[] {queryTerm});
    }
}
