// Stand-in for Play services' Api.Client: a client of one remote API.
package client;

public interface ApiClient {
}
