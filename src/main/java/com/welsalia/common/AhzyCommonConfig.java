/*
 * Settings the app supplies: a debug flag, a version code, shortcut info and a state reset hook.
 */
package com.welsalia.common;

import com.welsalia.common.module.mine.shortcut.ShortcutInfo;

import org.jetbrains.annotations.NotNull;

public interface AhzyCommonConfig {
    boolean isDebug();

    int getVersionCode();

    @NotNull
    ShortcutInfo getShortcutInfo();

    void resetState();
}
