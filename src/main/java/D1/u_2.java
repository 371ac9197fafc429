// Stands in for AppCompat CascadingMenuPopup submenu runnable, with only the members that the merged code calls.
package D1;

public class u_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int e;
    public u_2(Object a, Object b, Object c, Object d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
    @Override
    public void run() {}
}
