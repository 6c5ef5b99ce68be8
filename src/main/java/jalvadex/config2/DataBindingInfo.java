/*
 * Empty class that carries the data binding library's BindingBuildInfo annotation.
 */
package jalvadex.config2;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
