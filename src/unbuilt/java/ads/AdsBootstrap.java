import supplier.IndexedSupplier;
        kotlin.a_2.a(new IndexedSupplier(15));
