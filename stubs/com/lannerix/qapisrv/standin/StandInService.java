package com.lannerix.qapisrv.standin;

import com.lannerix.qapisrv.impl.axisstubs.ClusterStabilityInfo;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * Stand-in for the real cluster stability query service: answers query from a data file of
 * clusters, served by Axis's SimpleAxisServer as deployed by stubs/qapisrv.wsdd.
 * Usage: StandInService [PORT [DATAFILE]], by default 8080 and stubs/clusters.txt.
 */
public class StandInService {

  private static String dataFile = "stubs/clusters.txt";

  /** every cluster of the data file whose three term sets hold queryTerm, in file order */
  public ClusterStabilityInfo[] query(String queryTerm) throws Exception {
    List<ClusterStabilityInfo> results = new ArrayList<ClusterStabilityInfo>();
    for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
      if (line.trim().isEmpty() || line.startsWith("#"))
        continue;
      String[] fields = line.split("\\|", -1);
      ClusterStabilityInfo csi = new ClusterStabilityInfo();
      csi.setClusteringID(Integer.parseInt(fields[0].trim()));
      csi.setClusterID(Integer.parseInt(fields[1].trim()));
      csi.setPreviouslyStabilizedTerms(terms(fields[2]));
      csi.setFreshlyStabilizedTerms(terms(fields[3]));
      csi.setUnstableTerms(terms(fields[4]));
      if (Arrays.asList(csi.getPreviouslyStabilizedTerms()).contains(queryTerm)
          || Arrays.asList(csi.getFreshlyStabilizedTerms()).contains(queryTerm)
          || Arrays.asList(csi.getUnstableTerms()).contains(queryTerm))
        results.add(csi);
    }
    return results.toArray(new ClusterStabilityInfo[0]);
  }

  private static String[] terms(String field) {
    return field.trim().isEmpty() ? new String[0] : field.trim().split("\\s*,\\s*");
  }

  /** serves qapisrv on the given socket until stopped */
  public static SimpleAxisServer serve(ServerSocket socket, boolean daemon) throws Exception {
    SimpleAxisServer server = new SimpleAxisServer();
    server.setMyConfig(new FileProvider("stubs/qapisrv.wsdd"));
    server.setServerSocket(socket);
    server.start(daemon);
    return server;
  }

  public static void main(String[] args) throws Exception {
    if (args.length > 1)
      dataFile = args[1];
    serve(new ServerSocket(args.length > 0 ? Integer.parseInt(args[0]) : 8080), false);
  }
}
