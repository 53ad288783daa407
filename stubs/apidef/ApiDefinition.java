// Stand-in for Play services' Api: a named API with its client factory.
package apidef;

public final class ApiDefinition {
    public final clientfactory.ClientFactory factory;

    public ApiDefinition(String name, clientfactory.ClientFactory factory, apikey.ApiKey key) {
        this.factory = factory;
    }
}
