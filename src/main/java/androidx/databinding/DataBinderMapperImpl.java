package androidx.databinding;

/**
 * The entry DataBindingUtil loads by name; the data binding compiler writes it in an Android
 * build. It hands every layout to the app's own mapper, com.sellalio.camera.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.sellalio.camera"); // the package: addMapper(String) adds ".DataBinderMapperImpl"
    }
}
