// The process's one holder of the app's shared parts.
package loader;

import assets.AssetLoader;

public final class AppInjector {
    private static final AppInjector INSTANCE = new AppInjector();

    public final AssetLoader assetLoader = new AssetLoader();

    public static AppInjector instance() {
        return INSTANCE;
    }
}
