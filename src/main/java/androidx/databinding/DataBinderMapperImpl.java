package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads; the data binding compiler would generate it. It merges
 * this app's mapper, which brings in the adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.motorola.register.DataBinderMapperImpl());
    }
}
