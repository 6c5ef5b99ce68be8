package jalvadex.view;

/**
 * 资源 id 与 id 名称之间的查找
 */
public interface IdResolver {

    /**
     * 返回给定 id 对应的资源名称
     *
     * @param id id 对应的 int 值
     * @return id 对应的名称，没有时返回 null
     */
    String getIdName(int id);

    //判断一个 id name 是否存在
    boolean containsIdName(String name);

    //返回一个 id name 对应的id
    int getId(String name);

}
