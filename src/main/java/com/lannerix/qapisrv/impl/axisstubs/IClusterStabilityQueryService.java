/*
 * Contract for obtaining the qapisrv query port, either at its built-in default address or at a
 * URL the caller supplies.
 */
package com.lannerix.qapisrv.impl.axisstubs;

public interface IClusterStabilityQueryService extends javax.xml.rpc.Service {
    public String getqapisrvAddress();

    public IClusterStabilityQuery getqapisrv() throws javax.xml.rpc.ServiceException;

    public IClusterStabilityQuery getqapisrv(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
