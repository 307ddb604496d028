import debounce.ClickDebouncer;
        new ClickDebouncer();
