package app.fragment.context;

import dagger.Module;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

/**
 * Module that includes {@link FragmentContextFix.FlagHolder}.
 */
@Module(includes = FragmentContextFix.FlagHolder.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = FragmentContextFix.class
)
public final class FragmentContextFixModule {
}
