/*
 * Holds the three static settings the test threads read. Each takes its system property once, when
 * the class is first used. A property set later changes nothing, but assigning the field does.
 * Integer.getInteger falls back to 8080 when the port property is absent or not a whole number; a
 * port of 9000 gives an address ending ":9000/speedtest/servers.xml". The private constructor
 * keeps the class from being instantiated.
 */
package speedtest;

/**
 * Where the speed test reaches out to. Each value starts from a system property (named beside it)
 * and may also be set directly before a test starts; a value is read when the test that needs it is
 * created or run.
 */
public final class SpeedTestSettings {

    /**
     * Address of the server list read by result.SpeedResultBinding. Property "speedx.serverListUrl";
     * without it, the list of the local stand-in server on port "speedx.serverPort" (8080).
     */
    public static volatile String serverListUrl = System.getProperty("speedx.serverListUrl",
            "http://127.0.0.1:" + Integer.getInteger("speedx.serverPort", 8080) + "/speedtest/servers.xml");

    /**
     * Host the ping phase measures, this machine by default. Property "speedx.pingHost"; a port may
     * follow the host ("127.0.0.1:8080"), which the ping stand-in stubs/bin/ping connects to.
     */
    public static volatile String pingHost = System.getProperty("speedx.pingHost", "127.0.0.1");

    /**
     * Ping program run once per sample. Property "speedx.pingCommand"; the device's own is
     * /system/bin/ping, which a run on this machine replaces with the stand-in stubs/bin/ping.
     */
    public static volatile String pingCommand = System.getProperty("speedx.pingCommand", "/system/bin/ping");

    private SpeedTestSettings() {
    }
}
