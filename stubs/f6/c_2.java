// Stand-in for the ads SDK's OnInitializationCompleteListener.
package f6;

public interface c_2 {
    void a();
}
