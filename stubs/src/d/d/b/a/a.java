// Stand-in for the shrunk Kotlin string-concatenation helper.
package d.d.b.a;

public class a {
    public static String u(String first, String second) {
        return first + second;
    }
}
