// Stand-in for Firebase's ComponentRegistrarProcessor.
package components;

public interface RegistrarProcessor {
    java.util.List processRegistrar(com.google.firebase.components.ComponentRegistrar registrar);
}
