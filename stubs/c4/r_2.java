// Stand-in for ExoPlayer's SeekMap.Unseekable: a known duration and no seeking.
package c4;

public class r_2 implements w_2 {
    private final long durationUs;

    public r_2(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long h() {
        return durationUs;
    }

    @Override
    public boolean f() {
        return false;
    }
}
