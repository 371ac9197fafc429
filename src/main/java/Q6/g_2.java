package Q6;

/** R8 name for kotlin.LazyThreadSafetyMode. */
public enum g_2 {
    SYNCHRONIZED, PUBLICATION, NONE
}
