import core.AppService;
            case 2:
                return ((ScopeRegistry) this.container.getKoin().registry).rootScope.get(ClassRefs.of(AppService.class), null);
            case 1:
                return this.container.getKoin().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(AppOpenManager.class), null, null);import ads.AppOpenManager;
