// Stand-in for the consent SDK's FormError.
package w5;

public class f_2 {
}
