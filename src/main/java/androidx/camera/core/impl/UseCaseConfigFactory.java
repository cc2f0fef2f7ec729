// Makes use case configs.
package androidx.camera.core.impl;

public interface UseCaseConfigFactory {
}
