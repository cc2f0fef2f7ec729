package camera;

import androidx.camera.core.impl.SurfaceClosedException;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionErrorListener;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraInternal;

import core.CameraUseCase;
import core.CaptureUseCase;
import core.ChildCallback;

import edge.EdgeCallback;
import edge.SharedSurface;

import sharing.SharingControl;

import threading.ThreadChecks;

import util.Checks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Camera shared by child use cases. Control and info come from the parent camera, and each child
 * has an active flag and a shared edge.
 */
public final class VirtualCamera implements CameraInternal {
    public final VirtualCameraInfo cameraInfo;
    public final CameraInternal parentCamera;
    public final HashSet children;
    public final ChildCallback childCallback = new ChildCallback(1, this);
    public final UseCaseConfigFactory configFactory;
    /**
     * Needs an edge per child before onUseCaseReset runs, before onUseCaseActive runs for a child
     * with a surface, and before onUseCaseInactive runs for an active child. A missing entry throws
     * NullPointerException.
     */
    public final HashMap childrenEdges = new HashMap<>();
    public final HashMap childrenActiveState = new HashMap<>();

    public VirtualCamera(CameraInternal parentCamera, HashSet children, UseCaseConfigFactory configFactory, SharingControl control) {
        this.parentCamera = parentCamera;
        this.configFactory = configFactory;
        this.children = children;
        this.cameraInfo = new VirtualCameraInfo(parentCamera.getCameraInfo());
        // Every child starts inactive. onUseCaseInactive, onUseCaseReset and onUseCaseActive require
        // a map entry, so a use case not passed here fails with NullPointerException.
        for (CameraUseCase useCase : (HashSet<CameraUseCase>) children) {
            this.childrenActiveState.put(useCase, Boolean.FALSE);
        }
    }

    // Reconnects the edge to the child's surface; the session's error listeners are told when that fails.
    public static void attachSurface(SharedSurface edge, DeferrableSurface childSurface, SessionConfig sessionConfig) {
        // The reset happens even if the checks below then fail. Only SurfaceClosedException reaches the session's
        // error listeners, and other exceptions propagate.
        edge.reset();
        try {
            ThreadChecks.checkMainThread();
            edge.checkOpen();
            edge.surface.setProvider(childSurface, new EdgeCallback(edge, 1));
        } catch (SurfaceClosedException e) {
            for (SessionErrorListener listener : (List<SessionErrorListener>) sessionConfig.errorListeners) {
                listener.onError();
            }
        }
    }

    // A child feeds at most one surface; returns null when it has none.
    public static DeferrableSurface findChildSurface(CameraUseCase useCase) {
        List list;
        if (useCase instanceof CaptureUseCase) {
            // Capture use cases list surfaces through getSurfaces(). Others use the
            // repeating capture config's surfaces, wrapped read-only.
            list = useCase.sessionConfig.getSurfaces();
        } else {
            list = Collections.unmodifiableList(useCase.sessionConfig.repeatingCaptureConfig.surfaces);
        }
        // A child with more than one surface fails this state check.
        Checks.checkState(null, list.size() <= 1);
        if (list.size() == 1) {
            return (DeferrableSurface) list.get(0);
        }
        return null;
    }

    @Override
    public final void a(boolean z) {
    }

    @Override
    public final void onUseCaseInactive(CameraUseCase useCase) {
        ThreadChecks.checkMainThread();
        HashMap activeState = this.childrenActiveState;
        Boolean bool = (Boolean) activeState.get(useCase);
        Objects.requireNonNull(bool);
        // Deactivating a child that is already inactive does nothing, so repeated calls are
        // harmless.
        if (!bool.booleanValue()) {
            return;
        }
        activeState.put(useCase, Boolean.FALSE);
        SharedSurface edge = (SharedSurface) this.childrenEdges.get(useCase);
        Objects.requireNonNull(edge);
        ThreadChecks.checkMainThread();
        // The flag is cleared before the disconnect, so it reads inactive even if the open check
        // throws.
        edge.checkOpen();
        edge.disconnect();
    }

    @Override
    public final CameraControlInternal getCameraControl() {
        return getCameraControlInternal();
    }

    @Override
    public final boolean isFrontFacing() {
        return getCameraControl().getLensFacing() == 0;
    }

    @Override
    public final void onUseCaseReset(CameraUseCase useCase) {
        ThreadChecks.checkMainThread();
        HashMap edges = this.childrenEdges;
        SharedSurface edge = (SharedSurface) edges.get(useCase);
        Objects.requireNonNull(edge);
        // Resets the edge for any child, but reattaches only while the child is active and has a
        // surface.
        edge.reset();
        HashMap activeState = this.childrenActiveState;
        Boolean bool = (Boolean) activeState.get(useCase);
        Objects.requireNonNull(bool);
        if (bool.booleanValue()) {
            DeferrableSurface childSurface = findChildSurface(useCase);
            if (childSurface != null) {
                attachSurface(edge, childSurface, useCase.sessionConfig);
            }
        }
    }

    @Override
    public final void h(ArrayList arrayList) {
        // h and i always throw, so these calls must not reach a VirtualCamera.
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void i(ArrayList arrayList) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final boolean j() {
        return false;
    }

    @Override
    public final CameraControlInternal getCameraControlInternal() {
        return this.parentCamera.getCameraControlInternal();
    }

    @Override
    public final void setCameraConfig(CameraConfig config) {
    }

    @Override
    public final CameraInfoInternal getCameraInfo() {
        return this.cameraInfo;
    }

    @Override
    public final CameraConfig getCameraConfig() {
        // setCameraConfig ignores the config it is given and getCameraConfig always returns
        // CameraConfigs.DEFAULT_CONFIG, so nothing set here is kept.
        return CameraConfigs.DEFAULT_CONFIG;
    }

    @Override
    public final void onUseCaseActive(CameraUseCase useCase) {
        ThreadChecks.checkMainThread();
        HashMap activeState = this.childrenActiveState;
        Boolean bool = (Boolean) activeState.get(useCase);
        Objects.requireNonNull(bool);
        // Activating an already active child does nothing. A child without a surface is still
        // marked active but gets no attachment until onUseCaseReset runs.
        if (bool.booleanValue()) {
            return;
        }
        activeState.put(useCase, Boolean.TRUE);
        DeferrableSurface childSurface = findChildSurface(useCase);
        if (childSurface != null) {
            SharedSurface edge = (SharedSurface) this.childrenEdges.get(useCase);
            Objects.requireNonNull(edge);
            attachSurface(edge, childSurface, useCase.sessionConfig);
        }
    }
}
