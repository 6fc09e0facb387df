// Stand-in for the mobile ads SDK's start-up status.
package d.f.b.d.a.y;

public class b {
}
