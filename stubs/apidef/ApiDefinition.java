// Stand-in for Play services' Api: a named API with its client factory and key.
package apidef;

public final class ApiDefinition {
    public final String name;
    public final clientfactory.ClientFactory factory;
    public final apikey.ApiKey key;

    public ApiDefinition(String name, clientfactory.ClientFactory factory, apikey.ApiKey key) {
        this.name = name;
        this.factory = factory;
        this.key = key;
    }
}
