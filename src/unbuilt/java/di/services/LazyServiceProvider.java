import core.AppService;
            case 2:
                return ((ScopeRegistry) this.container.getKoin().registry).rootScope.get(ClassRefs.of(AppService.class), null);
