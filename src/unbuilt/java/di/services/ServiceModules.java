import A0.j;
        j firstModuleBuilder = new j(12);
        firstModuleBuilder.invoke(firstBuiltModule);
