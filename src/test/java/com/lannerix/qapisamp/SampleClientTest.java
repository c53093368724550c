/*
 * Runs SampleClient.main end to end while capturing its standard output and error. One test runs
 * it against a live Axis server on a spare local port, one against a port where nothing listens,
 * and two with a missing URL or a wrong argument count. Each run first sets or clears the service
 * URL system property, which is where the client looks for its endpoint.
 */
package com.lannerix.qapisamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lannerix.qapisrv.standin.StandInService;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.Test;

public class SampleClientTest {

  private static final String PROPNAME_SERVICE_URL = "com.lannerix.qapisamp.properties.serviceURL";

  /**
   * Buffers that collect whatever main prints; JUnit makes a new test instance for each test, so
   * every test starts with empty buffers.
   */
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  private final ByteArrayOutputStream err = new ByteArrayOutputStream();

  /** runs SampleClient.main as a user does, with the service URL property set or, if null, unset */
  private void run(String serviceURL, String... args) {
    // The property is JVM-wide, so it is cleared as well as set, keeping one test's URL from
    // carrying over into the next.
    if (serviceURL == null)
      System.clearProperty(PROPNAME_SERVICE_URL);
    else
      System.setProperty(PROPNAME_SERVICE_URL, serviceURL);
    // The original streams are saved and restored in finally, so an exception from main can't
    // leave the JVM printing into these buffers.
    PrintStream stdout = System.out, stderr = System.err;
    System.setOut(new PrintStream(out, true));
    System.setErr(new PrintStream(err, true));
    try {
      SampleClient.main(args);
    } finally {
      System.setOut(stdout);
      System.setErr(stderr);
    }
  }

  /**
   * Has the OS pick a free port and closes it at once, so nothing is listening there when the
   * client connects later.
   */
  private static int freePort() throws Exception {
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }

  @Test
  public void printsEveryClusterHoldingTheTerm() throws Exception {
    // Binding port 0 and handing the open socket to the server avoids a race for the port; the URL
    // then uses whichever port was picked.
    ServerSocket socket = new ServerSocket(0);
    SimpleAxisServer server = StandInService.serve(socket, true);
    try {
      run("http://localhost:" + socket.getLocalPort() + "/qapisrv-3.3.3-dev/services/qapisrv", "apple");
    } finally {
      server.stop();
    }
    // Expects both clusters that hold apple, in the order the server returned them, each with all
    // three term lists, where an empty list prints as an empty block, then SUCCESS!!! and a final
    // line separator.
    assertEquals(String.join(System.lineSeparator(),
        "results {",
        "    cluster {",
        "        clustering id  = 1",
        "        cluster id     = 10",
        "        previously stabilized terms {",
        "            apple",
        "            pear",
        "        }",
        "        freshly stabilized terms {",
        "            plum",
        "        }",
        "        unstable terms {",
        "            quince",
        "        }",
        "    }",
        "    cluster {",
        "        clustering id  = 1",
        "        cluster id     = 11",
        "        previously stabilized terms {",
        "            kiwi",
        "        }",
        "        freshly stabilized terms {",
        "        }",
        "        unstable terms {",
        "            apple",
        "            mango",
        "        }",
        "    }",
        "}",
        "SUCCESS!!!",
        ""), out.toString());
  }

  @Test
  public void missingUrlIsReportedBeforeTheArgumentCount() {
    // With no property set, the URL check fails first, so no usage text appears even though no
    // query term is given.
    run(null);
    assertTrue(err.toString(), err.toString().contains("bad service url 'null', aborting"));
    assertTrue(err.toString().contains("(HINT: try specifying -Dcom.lannerix.qapisamp.properties.serviceURL=<URL>"));
    assertFalse(err.toString().contains("Usage:"));
    assertFalse(out.toString().contains("SUCCESS!!!"));
  }

  @Test
  public void wrongArgumentCountPrintsTheUsage() {
    // Two terms where one is expected; the URL is set but is never contacted.
    run("http://localhost/", "apple", "pear");
    assertTrue(err.toString(), err.toString().startsWith("Usage: qapisamp QUERYTERM"));
    assertFalse(out.toString().contains("SUCCESS!!!"));
  }

  @Test
  public void unreachableServiceIsReportedWithoutSuccess() throws Exception {
    run("http://localhost:" + freePort() + "/qapisrv", "apple");
    assertTrue(err.toString(), err.toString().contains("error invoking query:"));
    assertTrue(err.toString().contains("while attempting to invoke query"));
    assertFalse(out.toString().contains("SUCCESS!!!"));
  }
}
