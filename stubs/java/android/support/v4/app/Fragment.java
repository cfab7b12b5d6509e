package android.support.v4.app;

/** Stand-in: arouter-compiler's RouteProcessor looks this type up by name; the app itself uses androidx. */
public class Fragment {
}
