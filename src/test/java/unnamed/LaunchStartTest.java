/*
 * Checks the state the application's own startup leaves behind and the AppConfig that
 * LaunchModuleImpl builds. Robolectric creates CommonApp from the manifest before each test, so
 * the first test only reads what its onCreate registered: the ARouter service, ServiceRouter,
 * AppContextHolder, DebugUtils, the AppHolder config, TaskScheduler and ServerConfigs. The second
 * test clears part of that state, renames the process to a ":push" secondary and runs onCreate
 * again against a local BackendServer. The last test runs with no backend property and expects the
 * call to fail.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gmiles.base.CommonApp;
import com.telravik.tool.router.service.ILaunchModuleService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.Collections;

import backend.BackendServer;

/** The app's start (CommonApp, run by Robolectric from the manifest) and the launch module's config. */
@RunWith(RobolectricTestRunner.class)
public class LaunchStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartFindsTheLaunchModuleThroughARouterAndInitsTheSdk() {
        assertTrue(app instanceof CommonApp);
        // ARouter resolves the interface to ToolLaunchProvider, and the same object is registered
        // in ServiceRouter under the "" key.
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
        // With no base-URL property set, the configured base URL is "".
        assertEquals("", ServerConfig.get(app).baseUrl);
    }

    @Test
    public void secondaryProcessRunsWithACopyOfTheConfigAndItsInterceptor() throws Exception {
        // Kept to compare its fields with the copy the secondary process makes.
        AppConfig primary = AppHolder.getConfig();
        BackendServer server = new BackendServer();
        System.setProperty(ServerConfigs.BASE_URL_SETTING, server.url());
        try {
            // a new process of the app: nothing registered yet
            ServerConfigs.configs.clear();
            // Reset so the assertions after onCreate show that it starts the scheduler and fetches
            // the config again.
            TaskScheduler.getInstance().started = false;
            TaskScheduler.getInstance().configData = null;
            // The ":push" suffix makes this run of onCreate take the secondary-process path.
            ShadowApplication.setProcessName(app.getPackageName() + ":push");
            ((CommonApp) app).onCreate();
            AppConfig copy = AppHolder.getConfig();
            assertNotSame(primary, copy);
            // The copy is a plain AppConfig, not the builder subclass, yet shares businessCode and
            // appName with the primary config.
            assertFalse(copy instanceof AppConfig.AppConfigBuilder);
            assertSame(TrackingConstants.INSTANCE, copy.interceptor);
            assertEquals(primary.businessCode, copy.businessCode);
            assertEquals(primary.appName, copy.appName);
            assertSame(app, copy.appStateHolder.source);
            assertTrue(DebugUtils.initialized);
            assertTrue(TaskScheduler.getInstance().started); // Starter, as the device does not save power
            // The property set above now feeds the base URL, and the config fetch is awaited on
            // the main looper.
            assertEquals(server.url(), ServerConfig.get(app).baseUrl);
            String config = LaunchBackendTest.await(() -> TaskScheduler.getInstance().configData);
            assertEquals("GET", new JSONObject(config).getString("method"));
            // Exactly one request reached the server during the secondary start.
            assertEquals(Collections.singletonList("GET /"), server.calls);
        } finally {
            // Runs even when an assertion fails, so later tests see no backend property and no
            // running server.
            System.clearProperty(ServerConfigs.BASE_URL_SETTING);
            server.stop();
        }
    }

    @Test
    public void createAppConfigSetsTheAppsSettings() {
        // A fresh config from the module, independent of the one AppHolder holds, so every setting
        // is checked as createAppConfig sets it.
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
        assertEquals(Collections.singletonList(""), config.excludedModules);
    }

    @Test
    public void aCallWithoutABackendReachesTheCallerAsAFailure() throws Exception {
        LaunchBackendTest.Answer answer = new LaunchBackendTest.Answer();
        new LaunchModuleImpl().fetchRemoteData(answer);
        // Without a base-URL property the request fails, and the failure message, a String,
        // arrives through onFailure.
        assertTrue(LaunchBackendTest.await(answer.got::get) instanceof String);
    }
}
