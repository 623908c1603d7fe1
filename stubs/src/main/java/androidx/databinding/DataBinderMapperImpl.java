// Stands in for the per-app mapper that the data-binding compiler generates (no annotation processor runs here):
// DataBindingUtil loads androidx.databinding.DataBinderMapperImpl and it hands each layout to the module mappers,
// here the in-app messaging SDK's checked-in com.salesforce.android.smi.ui.DataBinderMapperImpl.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.salesforce.android.smi.ui.DataBinderMapperImpl());
  }
}
