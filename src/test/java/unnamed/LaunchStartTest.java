package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gmiles.base.CommonApp;
import com.telravik.tool.router.service.ILaunchModuleService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start (CommonApp, run by Robolectric from the manifest) and the launch module's config. */
@RunWith(RobolectricTestRunner.class)
public class LaunchStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartFindsTheLaunchModuleThroughARouterAndInitsTheSdk() {
        assertTrue(app instanceof CommonApp);
        ILaunchModuleService service = ARouter.getInstance().navigation(ILaunchModuleService.class);
        assertTrue(service instanceof ToolLaunchProvider);
        assertTrue(service.getLaunchModule() instanceof LaunchModuleImpl);
        assertSame(service, ServiceRouter.getInstance().getService(""));
        assertSame(app, AppContextHolder.getContext());
        // main process: the SDK runs with the config that createAppConfig made
        assertSame(app, DebugUtils.application);
        assertTrue(DebugUtils.initialized);
        assertSame(LaunchActivity.class, AppHolder.getConfig().launchActivityClass);
        assertSame(app, AppHolder.getConfig().appStateHolder.source);
        assertTrue(TaskScheduler.getInstance().started);
        assertSame(app, AdHelper.application);
        assertSame(ReportConstants.INSTANCE, ServerConfigs.configs.get(ServerConfig.REPORT));
        assertEquals("", ServerConfig.get(app).baseUrl);
    }

    @Test
    public void secondaryProcessRunsWithACopyOfTheConfigAndItsInterceptor() {
        AppConfig primary = AppHolder.getConfig();
        TaskScheduler.getInstance().started = false;
        new LaunchModuleImpl().initSdk(app, false);
        AppConfig copy = AppHolder.getConfig();
        assertNotSame(primary, copy);
        assertFalse(copy instanceof AppConfig.AppConfigBuilder);
        assertSame(TrackingConstants.INSTANCE, copy.interceptor);
        assertEquals(primary.businessCode, copy.businessCode);
        assertEquals(primary.appName, copy.appName);
        assertSame(app, copy.appStateHolder.source);
        assertTrue(DebugUtils.initialized);
        assertTrue(TaskScheduler.getInstance().started); // Starter, as the device does not save power
    }

    @Test
    public void createAppConfigSetsTheAppsSettings() {
        AppConfig config = new LaunchModuleImpl().createAppConfig(app);
        assertEquals(app.getString(com.qq.e.R.string.app_name), config.appName);
        assertEquals(PackageUtils.getChannel(app), config.channel);
        assertTrue(config.releaseFlag);
        assertTrue(config.autoInit);
        assertTrue(config.preloadEnabled);
        assertTrue(config.multiProcess);
        assertFalse(config.useTextureView);
        assertTrue(config.strictMode);
        assertEquals(102, config.businessCode);
        assertSame(LaunchActivity.class, config.launchActivityClass);
        assertSame(ChannelConstants.INSTANCE, config.defaultChannel);
        assertSame(PlatformConstants.INSTANCE, config.platformType);
        assertSame(StatusConstants.INSTANCE, config.statusProvider);
        assertEquals(java.util.Collections.singletonList(""), config.excludedModules);
    }

    @Test
    public void aCallWithoutABackendReachesTheCallerAsAFailure() throws Exception {
        LaunchBackendTest.Answer answer = new LaunchBackendTest.Answer();
        new LaunchModuleImpl().fetchRemoteData(answer);
        assertTrue(LaunchBackendTest.await(answer.got::get) instanceof String);
    }
}
