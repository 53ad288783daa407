// Stand-in for AndroidX's ComponentActivity as a result-contract context (carried as a type here).
package androidx.activity;

public class n_2 {
}
