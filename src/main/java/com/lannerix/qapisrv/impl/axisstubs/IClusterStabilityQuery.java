package com.lannerix.qapisrv.impl.axisstubs;

/**
 * Remote endpoint interface, implemented by the stub the locator builds.
 */
public interface IClusterStabilityQuery extends java.rmi.Remote {

    /**
     * Invoke query for cluster stability.
     */
    public ClusterStabilityInfo[] query(String queryTerm) throws java.rmi.RemoteException;
}
