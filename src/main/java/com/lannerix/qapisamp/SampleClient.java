/*
 * Command-line client that reads the service endpoint URL from a system property, takes exactly
 * one query-term argument, calls the remote cluster-stability query and prints each returned
 * record as an indented, brace-delimited tree. main validates its input, then
 * runClusterStabilityQuery gets a stub from the locator and invokes it, wrapping each failure with
 * context. The dump helpers nest one indent level per layer.
 */
package com.lannerix.qapisamp;

import com.lannerix.qapisrv.impl.axisstubs.ClusterStabilityInfo;
import com.lannerix.qapisrv.impl.axisstubs.IClusterStabilityQueryServiceLocator;
import com.lannerix.qapisrv.impl.axisstubs.QapisrvSoapBindingStub;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

/** simple web-service client for testing QAPISRV */
public class SampleClient {

  /**
   * Each nesting level adds this four-space block once.
   */
  private static final String INDENT_BLOCK = "    ";
  private static final String PROPNAME_SERVICE_URL = "com.lannerix.qapisamp.properties.serviceURL";
  
  /**
   * Builds the prefix by repeated concatenation, so level 2 gives eight spaces, and level 0 or
   * below prints the text unprefixed.
   */
  private static void printlnIndented(int indentLevel, String s) {
    String indentString = "";
    for (int i = 0; i < indentLevel; i++)
      indentString += INDENT_BLOCK;
    System.out.println (indentString + s);
  }

  /**
   * Prints a "<type> terms {" header, each term one level deeper and a closing brace, so an empty
   * array yields only the header and brace.
   */
  private static void dumpTermSet(int indentLevel, String termSetType, String[] terms) {
    printlnIndented (indentLevel, termSetType + " terms {");
    for (int i = 0; i < terms.length; i++)
      printlnIndented (indentLevel+1, terms[i]);
    printlnIndented (indentLevel, "}");
  }

  /**
   * The two ids come first, then the three term sets in a fixed order: previously stabilized,
   * freshly stabilized, unstable.
   */
  private static void dumpClusterStabilityInfo(int indentLevel, ClusterStabilityInfo csi) {
    printlnIndented (indentLevel, "cluster {");
    printlnIndented (indentLevel+1, "clustering id  = "+csi.getClusteringID());
    printlnIndented (indentLevel+1, "cluster id     = "+csi.getClusterID());
    dumpTermSet (indentLevel+1, "previously stabilized", csi.getPreviouslyStabilizedTerms());
    dumpTermSet (indentLevel+1, "freshly stabilized", csi.getFreshlyStabilizedTerms());
    dumpTermSet (indentLevel+1, "unstable", csi.getUnstableTerms());
    printlnIndented (indentLevel, "}");
  }

  /**
   * Starts at level 0, so clusters sit at level 1, their fields at level 2 and individual terms at
   * level 3.
   */
  private static void dumpResults(ClusterStabilityInfo[] results) {
    int indentLevel = 0;
    printlnIndented (indentLevel, "results {");
    for (int i = 0; i < results.length; i++) {
      ClusterStabilityInfo csi = results[i];
      dumpClusterStabilityInfo (indentLevel+1, csi);
    }
    printlnIndented (indentLevel, "}");
  }

  /** locates the service, runs the query and prints the results */
  private static void runClusterStabilityQuery(URL serviceURL, String queryTerm) throws Exception {
    // get handle to service
    QapisrvSoapBindingStub _stub;
    try {
      IClusterStabilityQueryServiceLocator locator = new IClusterStabilityQueryServiceLocator();
      // The cast to the concrete stub is needed because getqapisrv(URL) is declared to return the
      // interface type.
      _stub = (QapisrvSoapBindingStub) locator.getqapisrv(serviceURL);
    } catch (ServiceException e) {
      // Wrapping keeps the original cause, so the stack trace printed in main shows both the
      // context and the underlying failure.
      throw new Exception ("error while attempting to locate service", e);
    }

    // invoke the service, obtaining results
    ClusterStabilityInfo[] results;
    try {
      results = _stub.query(queryTerm);
    } catch (RemoteException e) {
      throw new Exception ("while attempting to invoke query", e);
    }

    // print the results
    dumpResults(results);
  }

  public static void main(String[] args) 
  {
    // The endpoint comes only from this system property; no default address is used here.
    String serviceURLAsString = System.getProperty(PROPNAME_SERVICE_URL);
    URL serviceURL;
    try {
      // A value that cannot be parsed as a URL is reported with a command-line hint, and main
      // exits without querying.
      serviceURL = new URL(serviceURLAsString);
    }
    catch (MalformedURLException e) {
      System.err.println ("bad service url '"+serviceURLAsString+"', aborting");
      System.err.println ("(HINT: try specifying -Dcom.lannerix.qapisamp.properties.serviceURL=<URL> on the java command line)");
      return;
    }

    // The URL is checked first, so a bad URL is reported even when the argument count is also
    // wrong.
    if (args.length != 1) {
      System.err.println("Usage: qapisamp QUERYTERM");
      System.err.println("Invoke cluster stability query web service with parameter QUERYTERM.");
      return;
    }

    String queryTerm = args[0];

    // Any failure from locating or invoking the service prints a stack trace and returns before
    // the success line.
    try {
      runClusterStabilityQuery (serviceURL, queryTerm);
    }
    catch (Exception e) {
      System.err.println ("error invoking query:");
      e.printStackTrace();
      return;
    }

    // Reached only after every result has been dumped.
    System.out.println ("SUCCESS!!!");
  }
}
