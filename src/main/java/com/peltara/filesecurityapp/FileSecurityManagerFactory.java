/*
 * Yields the FileSecurityController held by a FileSecurityControllerProvider. The module only
 * calls getController on the provider it is given, so this factory adds a lookup and a null check.
 */
package com.peltara.filesecurityapp;

import com.peltara.filesecurity.provider.FileSecurityController;
import com.peltara.filesecurity.provider.FileSecurityControllerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FileSecurityManagerFactory implements Factory<FileSecurityController> {
    private final FileSecurityModule module;

    // Supplies the FileSecurityControllerProvider whose controller is returned, not a status
    // check.
    private final Provider<FileSecurityControllerProvider> deviceStatusProvider;

    public FileSecurityManagerFactory(FileSecurityModule module,
            Provider<FileSecurityControllerProvider> deviceStatusProvider) {
        this.module = module;
        this.deviceStatusProvider = deviceStatusProvider;
    }

    @Override
    public FileSecurityController get() {
        // One provider lookup and one getController call per get.
        return provideFileSecurityManager(module, deviceStatusProvider.get());
    }

    public static FileSecurityManagerFactory create(FileSecurityModule module,
            Provider<FileSecurityControllerProvider> deviceStatusProvider) {
        return new FileSecurityManagerFactory(module, deviceStatusProvider);
    }

    public static FileSecurityController provideFileSecurityManager(FileSecurityModule module, FileSecurityControllerProvider provider) {
        // A null controller throws here, at injection, not when the controller is first used.
        return Preconditions.checkNotNull(module.provideFileSecurityController(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
