/* Stand-in for the obfuscated zip library's entry (b.a.a.k). */
package b.a.a;

public class k {
    private final String name;

    k(String name) {
        this.name = name;
    }

    /** getName */
    public String a() {
        return name;
    }
}
