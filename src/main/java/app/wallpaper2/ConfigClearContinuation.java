package app.wallpaper2;

public final class ConfigClearContinuation extends W6.c_2 {
    public Object result;
    public int label;

    public ConfigClearContinuation(U6.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call; low bits keep the state (1 becomes 0x80000001).
        this.label |= Integer.MIN_VALUE;
        return PrefsHelper.clearConfig(null, this);
    }
}
