package app.wallpaper2;

/**
 * Passes value boxed as Integer with KEY_SLOT; invoke always returns Unit, whatever invokeSuspend
 * gives back.
 */
public final class SlotIntWriter extends W6.i_2 implements c7.p_2 {
    public final int value;
    public Object receiver;

    public SlotIntWriter(int i, U6.d_2 continuation) {
        super(2, continuation);
        this.value = i;
    }

    /** The form callers use: a transform handed to a DataStore edit. */
    public SlotIntWriter(int i) {
        this(i, null);
    }

    @Override
    public final U6.d_2 create(Object obj, U6.d_2 continuation) {
        SlotIntWriter slotIntWriter = new SlotIntWriter(this.value, continuation);
        // receiver is set only here; without it invokeSuspend throws NullPointerException.
        slotIntWriter.receiver = obj;
        return slotIntWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SlotIntWriter slotIntWriter = (SlotIntWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Q6.y_2 unit = Q6.y_2.a;
        slotIntWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Q6.a_2.e(obj);
        ((g0.b_2) this.receiver).c(PrefsHelper.KEY_SLOT, new Integer(this.value));
        return Q6.y_2.a;
    }
}
