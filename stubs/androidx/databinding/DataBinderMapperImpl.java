// Stands in for the class the data-binding compiler generates in each app: DataBindingUtil loads it by
// this name, and it hands on to the app's own mapper, com.sellalio.camera.DataBinderMapperImpl.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // loaded by name, so the layouts map as soon as the app's mapper is in the build
        addMapper("com.sellalio.camera");
    }
}
