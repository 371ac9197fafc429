package t;

/** R8 name for androidx.collection.LongSparseArray. */
public class h_2 extends androidx.collection.LongSparseArray<Object> {
}
