/*
 * A Runnable that keeps nothing from the callback given to its constructor. Its run method only
 * evaluates a device brand and clock check.
 */
package unnamed;

import android.os.Build;

public class RoastChickenRunnable implements Runnable{
   public RoastChickenRunnable(DeferredTask.Callback callback){

   }

    @Override
    public void run() {

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }
}
