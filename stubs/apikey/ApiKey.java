// Stand-in for Play services' Api.ClientKey: an identity token for one API.
package apikey;

public final class ApiKey {
}
