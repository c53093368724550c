/*
 * Carries one cluster's answer to a query: a clustering id, a cluster id and three term arrays,
 * each set and read through a getter and setter pair. The bean serializer and deserializer
 * registered for urn:qapisrv ClusterStabilityInfo read and fill these property pairs, so renaming
 * one changes the element on the wire.
 */
package com.lannerix.qapisrv.impl.axisstubs;

/**
 * One cluster that holds the query term, as {urn:qapisrv}ClusterStabilityInfo.
 */
public class ClusterStabilityInfo {
    private int clusteringID;

    private int clusterID;

    private java.lang.String[] previouslyStabilizedTerms;

    private java.lang.String[] freshlyStabilizedTerms;

    private java.lang.String[] unstableTerms;

    /**
     * Stays public and argument-free because the bean deserializer builds an empty instance before
     * it calls the setters.
     */
    public ClusterStabilityInfo() {
    }

    public int getClusteringID() {
        return clusteringID;
    }

    public void setClusteringID(int clusteringID) {
        this.clusteringID = clusteringID;
    }

    public int getClusterID() {
        return clusterID;
    }

    public void setClusterID(int clusterID) {
        this.clusterID = clusterID;
    }

    public java.lang.String[] getPreviouslyStabilizedTerms() {
        return previouslyStabilizedTerms;
    }

    /**
     * Keeps the caller's array itself rather than a copy, so later changes to that array show
     * through the getter.
     */
    public void setPreviouslyStabilizedTerms(java.lang.String[] previouslyStabilizedTerms) {
        this.previouslyStabilizedTerms = previouslyStabilizedTerms;
    }

    public java.lang.String[] getFreshlyStabilizedTerms() {
        return freshlyStabilizedTerms;
    }

    public void setFreshlyStabilizedTerms(java.lang.String[] freshlyStabilizedTerms) {
        this.freshlyStabilizedTerms = freshlyStabilizedTerms;
    }

    public java.lang.String[] getUnstableTerms() {
        return unstableTerms;
    }

    public void setUnstableTerms(java.lang.String[] unstableTerms) {
        this.unstableTerms = unstableTerms;
    }
}
