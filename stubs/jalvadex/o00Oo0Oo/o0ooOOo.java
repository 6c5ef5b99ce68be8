// Stand-in for OkGo's HttpHeaders / HttpParams (com.lzy.okgo.model; OkGo is not served) under
// the obfuscated name that jalvadex/api2/ApiClient.java imports: an ordered key/value set. As
// the common set of OkGo its entries go out as headers of every request; as a request's
// params, as query parameters (GET, DELETE) or form fields (POST, PUT).
package jalvadex.o00Oo0Oo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class o0ooOOo {
  private final LinkedHashMap<String, String> values = new LinkedHashMap<>();
  private final LinkedHashMap<String, List<File>> files = new LinkedHashMap<>();

  /** Puts the value under key, replacing an earlier one. */
  public void OooOOO0(String key, String value) {
    values.put(key, value);
  }

  /** The entries in the order they were first put. */
  public Map<String, String> entries() {
    return values;
  }

  /** Adds a file under key (HttpParams.put(key, File)); sent in a multipart body. */
  public void putFile(String key, File file) {
    List<File> list = files.get(key);
    if (list == null) {
      list = new ArrayList<>();
      files.put(key, list);
    }
    list.add(file);
  }

  /** The files by key. */
  public Map<String, List<File>> files() {
    return files;
  }
}
