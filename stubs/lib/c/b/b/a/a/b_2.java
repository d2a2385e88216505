// Stand-in for the mobile ads listener under its compiled name: b() is called when the ad is closed.
package c.b.b.a.a;

public abstract class b_2 {
    public void b() {
    }
}
