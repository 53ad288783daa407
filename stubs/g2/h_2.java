// Stand-in for a datatransport mapper; kind 13 turns a dropped-event reason code into its name.
package g2;

public final class h_2 implements s3.j_2 {
    private static final String[] REASONS = {"REASON_UNKNOWN", "MESSAGE_TOO_OLD", "CACHE_FULL", "PAYLOAD_TOO_BIG", "MAX_RETRIES_REACHED", "INVALID_PAYLOD", "SERVER_ERROR"};
    public final int a;

    public h_2(int a) {
        this.a = a;
    }

    @Override
    public Object apply(Object reason) {
        if (a != 13) {
            throw new IllegalArgumentException("kind " + a);
        }
        int code = (Integer) reason;
        return code >= 0 && code < REASONS.length ? REASONS[code] : REASONS[0];
    }
}
