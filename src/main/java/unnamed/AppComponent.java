package unnamed;

/**
 * App-wide singleton of the DI container (also built under the name SharedObject).
 */
public final class AppComponent {
}
