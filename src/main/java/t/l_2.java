package t;

/** R8 name for androidx.collection.SparseArrayCompat. */
public class l_2 extends androidx.collection.SparseArrayCompat<Object> {
}
