package androidx.databinding;

/**
 * The mapper that the data-binding runtime looks up in the app: the app's own layout mapper.
 */
public class DataBinderMapperImpl extends kr.e777.daeriya.jang1339.DataBinderMapperImpl {
}
