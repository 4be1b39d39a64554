package unnamed;

import android.content.Context;

import com.telravik.tool.network.response.IResponse;
import com.telravik.tool.router.service.ILaunchModuleService;

/** The ARouter provider of ILaunchModuleService: serves the launch module. */
public class ToolLaunchProvider implements ILaunchModuleService {
    private final LaunchModule module = new LaunchModuleImpl();

    /** ARouter made it: known by its service name from now on. */
    @Override
    public void init(Context context) {
        ServiceRouter.getInstance().register(LogUtil.key(""), this);
    }

    @Override
    public LaunchModule getLaunchModule() {
        return module;
    }

    @Override
    public void queryReviewStatus(IResponse response) {
        module.queryReview(response);
    }
}
