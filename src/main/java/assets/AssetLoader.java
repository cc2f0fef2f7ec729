// Where the Dart side's files lie among the app's assets.
package assets;

public final class AssetLoader {
    public final Paths paths = new Paths();

    public static final class Paths {
        // The folder under the app's assets where the Dart side's files are bundled.
        public final String assetDirectory = "flutter_assets";
    }
}
