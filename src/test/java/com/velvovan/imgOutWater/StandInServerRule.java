package com.velvovan.imgOutWater;

import appserver.StandInServer;

import org.junit.rules.ExternalResource;

/**
 * Starts the servers' stand-in on a free port and points the JVM's HTTP proxy at it, so the app's
 * own URLs reach it.
 */
public class StandInServerRule extends ExternalResource {
    private StandInServer server;

    @Override
    protected void before() {
        start();
    }

    /** Starts the servers (again), on a free port. */
    public void start() {
        server = StandInServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Override
    protected void after() {
        stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    public StandInServer server() {
        return server;
    }

    /** The servers go away; the proxy setting stays, so calls fail as with no network. */
    public void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }
}
