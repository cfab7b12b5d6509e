package android.support.v4.app;

/** Stand-in: arouter-compiler's RouteProcessor looks this type up by name (arouter-api checks for it too); the app uses androidx. */
public class Fragment {
}
